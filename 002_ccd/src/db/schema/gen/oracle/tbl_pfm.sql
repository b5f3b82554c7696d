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
-- Table tpfm_pfi_perf_index
--

-- ===================================================================

drop table tpfm_pfi_perf_index cascade constraints;
create table tpfm_pfi_perf_index
( 
    pfi_index                     number,
    pfi_info                      varchar2(100)
)  ;


drop synonym pfi;
create synonym pfi for tpfm_pfi_perf_index;

drop sequence qpfm_pfi_index;
create sequence qpfm_pfi_index start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tpfm_pfm_performance
--

-- ===================================================================

drop table tpfm_pfm_performance cascade constraints;
create table tpfm_pfm_performance
( 
    pfm_index                     number,
    pfm_nref                      number,
    pfm_max                       number,
    pfm_min                       number,
    pfm_count                     number,
    pfm_total                     number
)  ;


drop synonym pfm;
create synonym pfm for tpfm_pfm_performance;

-- ===================================================================
--
-- Table tpfm_ppi_profile_info
--

-- ===================================================================

drop table tpfm_ppi_profile_info cascade constraints;
create table tpfm_ppi_profile_info
( 
    ppi_company_id                number(9, 0),
    ppi_user_id                   number(9, 0),
    ppi_profile_id                number(9, 0),
    ppi_profile_name              varchar2(128),
    ppi_start_time                number(13, 0),
    ppi_date                      date
)  ;


drop synonym ppi;
create synonym ppi for tpfm_ppi_profile_info;

drop sequence qpfm_ppi_profile_id;
create sequence qpfm_ppi_profile_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tpfm_ppr_profile
--

-- ===================================================================

drop table tpfm_ppr_profile cascade constraints;
create table tpfm_ppr_profile
( 
    ppr_company_id                number(9, 0),
    ppr_profile_id                number(9, 0),
    ppr_index                     number(13, 0),
    ppr_start_time                number(13, 0),
    ppr_depth                     number(9, 0),
    ppr_name                      varchar2(128),
    ppr_elapsed_time              number(9, 0),
    ppr_count_iterations          number(9),
    ppr_avg_per_iteration         number(9),
    ppr_min_per_iteration         number(9),
    ppr_max_per_iteration         number(9),
    ppr_date                      date
)  ;


drop synonym ppr;
create synonym ppr for tpfm_ppr_profile;

-- ===================================================================
--
-- Table tpfm_psd_schedule_detail
--

-- ===================================================================

drop table tpfm_psd_schedule_detail cascade constraints;
create table tpfm_psd_schedule_detail
( 
    psd_company_id                number(9, 0),
    psd_schedule_index            number,
    psd_percent_complete          number(9, 0),
    psd_elapsed_time              number(9, 0),
    psd_date                      date
)  ;


drop synonym psd;
create synonym psd for tpfm_psd_schedule_detail;

-- ===================================================================
--
-- Table tpfm_psi_profile_schedule_info
--

-- ===================================================================

drop table tpfm_psi_profile_schedule_info cascade constraints;
create table tpfm_psi_profile_schedule_info
( 
    psi_company_id                number(9, 0),
    psi_profile_id                number(9, 0),
    psi_schedule_index            number,
    psi_debug_log_path            varchar2(256),
    psi_date                      date
)  ;


drop synonym psi;
create synonym psi for tpfm_psi_profile_schedule_info;




