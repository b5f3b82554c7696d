-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table trpt_enr_entity_report
--

-- ===================================================================

drop table trpt_enr_entity_report cascade constraints;
create table trpt_enr_entity_report
( 
    enr_company_id                number(9, 0),
    enr_entity_report_id          number(9, 0),
    enr_container_id              number(9, 0),
    enr_container_type            varchar2(80),
    enr_entity_type               varchar2(800),
    enr_key                       varchar2(80),
    enr_value                     varchar2(800)
)  ;


drop synonym enr;
create synonym enr for trpt_enr_entity_report;

drop sequence qrpt_enr_entity_report_id;
create sequence qrpt_enr_entity_report_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table trpt_rpi_report_instance
--

-- ===================================================================

drop table trpt_rpi_report_instance cascade constraints;
create table trpt_rpi_report_instance
( 
    rpi_company_id                number(9, 0),
    rpi_report_instance_id        number(9, 0),
    rpi_type                      varchar2(80),
    rpi_name                      varchar2(80),
    rpi_destination_id            number(9, 0),
    rpi_job_id                    number(9, 0)
)  ;


drop synonym rpi;
create synonym rpi for trpt_rpi_report_instance;

drop sequence qrpt_rpi_report_instance_id;
create sequence qrpt_rpi_report_instance_id start with 1 increment by 200 nocache;




