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
-- Table tgds_lks_link
--

-- ===================================================================

drop table tgds_lks_link cascade constraints;
create table tgds_lks_link
( 
    lks_company_id                number(9, 0),
    lks_id                        number(9, 0) not null,
    lks_parent_id                 varchar2(100),
    lks_child_id                  varchar2(100),
    lks_quantity                  number(9, 0),
    lks_status                    varchar2(100),
    lks_registered_dt             date,
    lks_creation_dt               date,
    lks_updation_dt               date,
    constraint lks_0_pk
        primary key (lks_id)
)  ;


drop synonym lks;
create synonym lks for tgds_lks_link;

drop sequence qgds_lks_id;
create sequence qgds_lks_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tgds_npr_preference
--

-- ===================================================================

drop table tgds_npr_preference cascade constraints;
create table tgds_npr_preference
( 
    npr_company_id                number(9, 0) not null,
    npr_rcp_id                    number(9, 0) not null,
    npr_module                    varchar2(200) not null,
    npr_attribute                 varchar2(200) not null,
    constraint npr_0_uk
        unique (npr_rcp_id, npr_module, npr_attribute, npr_company_id)
)  ;


drop synonym npr;
create synonym npr for tgds_npr_preference;

-- ===================================================================
--
-- Table tgds_ntf_notification
--

-- ===================================================================

drop table tgds_ntf_notification cascade constraints;
create table tgds_ntf_notification
( 
    ntf_company_id                number(9, 0),
    ntf_id                        number(30, 0),
    ntf_type                      char(1),
    ntf_msg                       varchar2(1000),
    ntf_action                    varchar2(1000),
    ntf_bo_id                     varchar2(100),
    ntf_message_item              varchar2(100),
    ntf_bo_type                   varchar2(100),
    ntf_source_user_id            number(9, 0),
    ntf_gen_time                  date,
    ntf_action_cause              varchar2(100),
    ntf_transaction_id            varchar2(100),
    ntf_group_id                  varchar2(100),
    ntf_status                    varchar2(100),
    ntf_target_gln                varchar2(20)
)  ;


drop synonym ntf;
create synonym ntf for tgds_ntf_notification;

-- ===================================================================
--
-- Table tgds_rcp_recipient
--

-- ===================================================================

drop table tgds_rcp_recipient cascade constraints;
create table tgds_rcp_recipient
( 
    rcp_company_id                number(9, 0),
    rcp_ntf_id                    number(30, 0),
    rcp_rcp_id                    number(9, 0),
    rcp_rcp_type                  varchar2(100),
    rcp_ntf_status                varchar2(100)
)  ;


drop synonym rcp;
create synonym rcp for tgds_rcp_recipient;




